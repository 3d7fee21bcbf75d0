package com.fentaro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fentaro.model.ArticleRecord;

public class Msg_Detail extends Activity {
	
	private TextView text1View;
	
	private TextView text3View;
	
	private TextView text2View;

	private Button backButton;

	/**
	 * Static and read in onStart, so the caller must assign it before starting this screen. Until
	 * then it is a freshly constructed ArticleRecord.
	 */
	public static ArticleRecord record = new ArticleRecord();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_msg_detail);

		text1View = (TextView) findViewById(R.id.msgTitle);

		text3View = (TextView) findViewById(R.id.ttext);

		text2View = (TextView) findViewById(R.id.stext);

		backButton = (Button) findViewById(R.id.casbtnCancel);
		backButton.setOnClickListener(new MsgDetailCloseListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The text is set in onStart, so a record replaced while the screen was stopped shows on
		// return.
		text1View.setText(record.getSubject());
		text3View.setText(record.getPostTime());
		text2View.setText(record.getContents());
	}

}
