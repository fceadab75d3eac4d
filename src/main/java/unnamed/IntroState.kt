package unnamed

/**
 * State of the intro pages. IntroViewModel holds its default instance; no caller reads or sets a
 * field of it.
 */
class IntroState
