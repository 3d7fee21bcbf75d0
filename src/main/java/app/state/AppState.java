/*
 * Holds three display settings, view, display mode and sort order, each starting at its DEFAULT
 * constant. Setters store any value unchecked, null included, and getters return it as stored.
 */
package app.state;

public final class AppState {
    private ViewType view = ViewType.DEFAULT;
    private DisplayMode mode = DisplayMode.DEFAULT;
    private SortOrder sort = SortOrder.DEFAULT;

    public final SortOrder getSort() {
        return this.sort;
    }

    public final void setSort(SortOrder sortOrder) {
        this.sort = sortOrder;
    }

    public final void setView(ViewType viewType) {
        this.view = viewType;
    }

    public final void setMode(DisplayMode displayMode) {
        this.mode = displayMode;
    }

    public final ViewType getView() {
        return this.view;
    }

    public final DisplayMode getMode() {
        return this.mode;
    }
}
