package com.fentaro.ui;

import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The state the app is in once Welcome has synced, Login has let the user in, the cars are loaded
 * and Main's location listener has a position: done through the app's own tasks.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static App as(String mobile, String password, double latitude, double longitude) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Welcome.guideShown = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Backend.waitFor(welcome::isFinishing);

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.mobileEdit.setText(mobile);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        Backend.waitFor(login::isFinishing);

        // The car list screen's loader, which fills BS_Car from TSM.GetCarInfo and runs app.loadCarList().
        CarSelInfo cars = new CarSelInfo();
        cars.app = app;
        cars.context = app;
        cars.carListView = new ListView(app);
        new LoadCarsTask(cars).execute();
        Backend.waitFor(() -> cars.carListView.getAdapter() != null);

        // What LocationListener writes when Main's location client reports.
        app.latitude = latitude;
        app.longitude = longitude;
        // The screens these steps opened are left out of what the tests see started.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
        }
        return app;
    }
}
