package co.calrato.fannar.presentation.feature.home

/**
 * The payment sheet of the home screen: whether it shows, and whether its action is in progress.
 */
data class LoadingState(
    val progress: Boolean,
    val visible: Boolean,
)

/**
 * Whether a certificate is stored and valid, and whether its status is being fetched.
 */
data class CertificateState(
    val isLoading: Boolean,
    val hasCertificate: Boolean,
)

/**
 * The no-certificate sheet of the home screen.
 */
data class DialogState(
    val hasCertificate: Boolean,
    val isVisible: Boolean,
)
