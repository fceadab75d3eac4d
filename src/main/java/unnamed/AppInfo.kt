package unnamed

/**
 * What the splash screen needs from dot-sso/appInfo: the latest version and whether it must be
 * installed, the update's text (warningTitle) and download link (warningMessage), and the banner.
 */
data class AppInfo(
    val latestVersion: String,
    val isUpdateRequired: Boolean,
    val warningTitle: String,
    val warningMessage: String,
    val message: String,
)
