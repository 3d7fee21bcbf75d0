package app.state;

/**
 * Values for AppState; AppState starts at DEFAULT.
 */
public enum SortOrder {
    DEFAULT
}
