package unnamed;

/**
 * The strings of StringRes2 under the name their callers use.
 */
public abstract class StringRes extends StringRes2 {
}
