package app.owner;

/**
 * The owner that a DisposableEffect is keyed on (SwitchCallback kinds 20 and 21); its effect result
 * (ViewDisposable kinds 2 and 3) holds nothing that needs releasing.
 */
public interface Owner {
}
