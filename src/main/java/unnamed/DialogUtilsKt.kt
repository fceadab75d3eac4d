/*
 * Builds and controls the app's dialogs and short messages: one shared full-screen loading dialog,
 * colored messages for result states, two confirm dialogs pinned to the bottom of the screen, a
 * lookup of allowed input characters and a user-data wipe. The loading dialog lives in two
 * top-level variables, so createLoadingDialog must run before showLoadingDialog or
 * dismissLoadingDialog has any effect. Result messages pass from showQueuedMessage to
 * showResultMessage to showMessage. Both confirm dialogs follow the same steps: pick the
 * animation, set the title or throw, wire buttons that dismiss before their callback runs, show,
 * then resize the window.
 */
package unnamed

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import co.calrato.mobile.plus.presentation.custom_views.MbButton1
import co.calrato.mobile.plus.utils.state.StateMessageCallback
import com.airbnb.lottie.LottieAnimationView
import java.util.regex.Pattern

/**
 * Written on each createLoadingDialog call; showLoadingDialog and dismissLoadingDialog test it,
 * together with the dialog, to tell whether creation has happened.
 */
lateinit var loadingAlertDialogBuilder: AlertDialog.Builder

/**
 * The dialog that showLoadingDialog and dismissLoadingDialog act on. Each createLoadingDialog call
 * overwrites it, so a dialog made earlier and still showing can no longer be dismissed through
 * those functions.
 */
lateinit var loadingAlertDialog: AlertDialog

/**
 * Creates but does not show the dialog; the returned instance is the same one stored in
 * loadingAlertDialog.
 */
fun Context.createLoadingDialog(): AlertDialog {
    loadingAlertDialogBuilder = AlertDialog.Builder(this)
    val inflater: LayoutInflater = LayoutInflater.from(this)
    // Inflated with a null parent, so the window settings below decide the dialog's size and
    // position.
    val view: View = inflater.inflate(LayoutIds.customview_loading_fullscreen, null)
    loadingAlertDialogBuilder.setView(view)

    loadingAlertDialog = loadingAlertDialogBuilder.create()
    // Neither the back key nor a touch outside closes it; only dismissLoadingDialog or a direct
    // dismiss on the returned dialog does.
    loadingAlertDialog.setCancelable(false)
    loadingAlertDialog.setCanceledOnTouchOutside(false)

    val layoutParams = WindowManager.LayoutParams()
    // copyFrom keeps the window's current attributes, so only width, height, gravity and animation
    // are changed; here this happens before the dialog is ever shown.
    layoutParams.copyFrom(loadingAlertDialog.window!!.attributes)
    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.CENTER
    layoutParams.windowAnimations = StyleRes.DialogAnimation2
    loadingAlertDialog.window!!.attributes = layoutParams
    // A transparent window background leaves only the inflated view visible.
    loadingAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return loadingAlertDialog
}

fun Context.showLoadingDialog() {
    // Both checks prevent an UninitializedPropertyAccessException; before any createLoadingDialog
    // call this function does nothing.
    if (::loadingAlertDialogBuilder.isInitialized) {
        if (::loadingAlertDialog.isInitialized) {
            loadingAlertDialog.show()
        }
    }
}

/**
 * Same guard as showLoadingDialog: before creation this is a no-op.
 */
fun Context.dismissLoadingDialog() {
    if (::loadingAlertDialogBuilder.isInitialized) {
        if (::loadingAlertDialog.isInitialized) {
            loadingAlertDialog.dismiss()
        }
    }
}

/**
 * When backgroundColor is omitted, the default is resolved from this Context's theme at each call.
 */
fun Context.showMessage(
    message: String,
    backgroundColor: Int = resolveThemeAttribute(AttrIds.primaryColor),
    callback: StateMessageCallback? = null
) {
    // Only the message text and background come from the caller; the other build arguments are
    // fixed.
    val snakeBar = MessageBuilder().build(
        this,
        message,
        1,
        backgroundColor,
        ColorRes2.white_100,
        null
    )
    snakeBar.show()
    // The callback fires as soon as show() returns, not when the message goes away; a null
    // callback is skipped.
    callback?.onStateMessage()
}

fun Context.clearAppData(onErasedData: () -> Unit) {
    val clearCache: ActivityManager =
        applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    clearCache.clearApplicationUserData()
    // onErasedData runs right after the request, and the Boolean returned by
    // clearApplicationUserData is not checked.
    onErasedData()
}

// Characters accepted by an input field of the given kind
fun getInputPattern(value: Int): Pattern {
    // Each pattern is one character class repeated with *, so an empty string matches every kind.
    // Kind 6 and any unlisted value fall through to the else pattern.
    return when (value) {
        0 -> Pattern
            .compile("[a-zA-Z0-9 \u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u064a \u06cc \u0643 \u0622\u0627\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u06a9\u06af\u0644\u0645\u0646\u0648\u0647\u06cc\u0626]*$")

        // Same set as kind 0 plus a hyphen; as the last character in the class it is a literal
        // hyphen, not a range.
        1 -> Pattern
            .compile("[a-zA-Z0-9 \u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u064a \u06cc \u0643 \u0622\u0627\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u06a9\u06af\u0644\u0645\u0646\u0648\u0647\u06cc\u0626-]*$")

        // ASCII letters, digits and @ _ . -; for example "user.name@host" fits, while "user name"
        // does not because space is not in the class.
        2 -> Pattern.compile("[a-zA-Z0-9@_.-]*$")

        3 -> Pattern.compile("[0-9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9]*$")

        // Differs from kind 3 only by also allowing a space.
        4 -> Pattern.compile("[0-9 \u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9]*$")

        // Uppercase ASCII only: "AB12" fits, "ab12" does not.
        5 -> Pattern.compile("[A-Z0-9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9]*$")

        // No ASCII digits here, but a period and a hyphen are added.
        7 -> Pattern
            .compile("[a-zA-Z \u064a \u06cc \u0643 \u0622\u0627\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u06a9\u06af\u0644\u0645\u0646\u0648\u0647\u06cc\u0626.-]*$")

        // Lowercase ASCII only, plus _ . and -; "Abc" fails on the capital A.
        8 -> Pattern
            .compile("[a-z0-9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9_.-]*$")

        else -> Pattern
            .compile("[a-zA-Z0-9()\u060c \u064a \u06cc \u0643\u061f?\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9/ \u0622\u0627\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u06a9\u06af\u0644\u0645\u0646\u0648\u0647\u06cc\u0626_.-]*$")
    }
}

fun showResultMessage(
    context: Context,
    resultMessage: UiMessage,
    callback: StateMessageCallback?,
) {
    // Only a Default style shows anything. A null message shows nothing, and then the callback
    // is never called.
    when (resultMessage.style) {

        is DialogStyle.Default -> {

            // Success shows the title on ColorRes2.green_500 and Error on ColorRes2.red_300; the
            // title is the only text shown, and the callback is passed through to showMessage.
            when (resultMessage.level) {

                is MessageLevel.Success -> {
                    resultMessage.title?.let { message ->
                        context.showMessage(
                            message = message,
                            backgroundColor = ColorRes2.green_500,
                            callback = callback
                        )
                    }
                }

                is MessageLevel.Error -> {
                    resultMessage.title?.let { message ->
                        context.showMessage(
                            message = message,
                            backgroundColor = ColorRes2.red_300,
                            callback = callback
                        )
                    }
                }

            }
        }
    }
}

fun showQueuedMessage(
    context: Context?,
    queue: DialogQueue<StateMessage>,
    stateMessageCallback: StateMessageCallback
) {
    // With a null context or an empty queue nothing is shown and the callback is not called.
    // Nothing here removes the message from the queue; it is only read with peek.
    if (context != null && !queue.isEmpty()) {
        queue.peek()?.let { stateMessage ->
            showResultMessage(context, stateMessage.message, stateMessageCallback)
        }
    }
}

/**
 * Builds, shows and returns the dialog. A non-null title wins over titleRes; with both null it
 * throws IllegalArgumentException before the dialog is shown.
 */
fun Context.showDialogWithResTitle(
    showAnimation: Boolean = true,
    icon: Int = DrawableResources.ic_success,
    title: String? = null,
    titleRes: Int? = null,
    showOkBtn: Boolean = true,
    okBtnTitleRes: Int = StringResourceIds.submit,
    onClickOkButton: (() -> Unit)? = null,
    showCancelBtn: Boolean = true,
    onClickCancelButton: (() -> Unit)? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    type: DialogType = DialogType.SUCCESS
): AlertDialog {
    val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)

    val inflater: LayoutInflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(LayoutIds.dialog_general, null)
    alertDialogBuilder.setView(view)

    val alertDialog: AlertDialog = alertDialogBuilder.create()

    view.findViewById<View>(ViewIds.imgDialogIcon)
    val txtDialogTitle: TextView = view.findViewById(ViewIds.txtDialogTitle)
    val btnOne: MbButton1 = view.findViewById(ViewIds.btnOne)
    val btnCancel: MbButton1 = view.findViewById(ViewIds.btnCancel)
    val animationViewSuccess: LottieAnimationView =
        view.findViewById(ViewIds.animation_view_success)
    val animationViewError: LottieAnimationView = view.findViewById(ViewIds.animation_view_error)
    val animationViewWarning: LottieAnimationView =
        view.findViewById(ViewIds.animation_view_warning)

    // Each branch shows and plays exactly one animation and hides the other two; when
    // showAnimation is false none of them is touched, so their visibility stays as the layout
    // defines it.
    if (showAnimation) {
        when (type) {

            DialogType.SUCCESS -> {
                animationViewSuccess.show()
                animationViewSuccess.playAnimation()
                animationViewError.hide()
                animationViewWarning.hide()
            }

            DialogType.ERROR -> {
                animationViewSuccess.hide()
                animationViewWarning.hide()
                animationViewError.show()
                animationViewError.playAnimation()
            }

            DialogType.WARNING -> {
                animationViewSuccess.hide()
                animationViewError.hide()
                animationViewWarning.show()
                animationViewWarning.playAnimation()
            }

        }
    }

    if (title != null) {
        txtDialogTitle.text = title
    } else if (titleRes != null) {
        // Resolved through this Context's resources, so titleRes must be a valid string resource
        // id.
        txtDialogTitle.text = resources.getString(titleRes)
    } else {
        throw IllegalArgumentException("\u0639\u0646\u0648\u0627\u0646 \u062f\u06cc\u0627\u0644\u0648\u06af \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f.")
    }

    if (showOkBtn) {
        btnOne.show()
        btnOne.setTextById(okBtnTitleRes)
        // The listener captures the alertDialog created above, so a tap dismisses this very
        // dialog.
        btnOne.setOnClickListener {
            onDialogOkClick(
                dialog = alertDialog,
                onClick = onClickOkButton,
                view = it,
            )
        }
    } else {
        btnOne.hide()
    }

    if (showCancelBtn) {
        btnCancel.show()

        // The cancel label is always StringResourceIds.cancel; unlike the OK button, it cannot be
        // changed.
        btnCancel.setTextById(StringResourceIds.cancel)
        btnCancel.setOnClickListener {
            onDialogCancelClick(
                dialog = alertDialog,
                onClick = onClickCancelButton,
                view = it
            )
        }
    } else {
        btnCancel.hide()
    }

    // No cancel listener is set, so closing the dialog with back or an outside touch does not run
    // onClickCancelButton; that runs only on a button tap.
    alertDialog.setCancelable(cancelable)
    alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

    // The window is resized after show(), so the dialog is already on screen when it is set to
    // full width and wrap-content height at the bottom.
    alertDialog.show()

    val layoutParams = WindowManager.LayoutParams()
    layoutParams.copyFrom(alertDialog.window!!.attributes)
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.BOTTOM
    layoutParams.windowAnimations = StyleRes.DialogAnimation2
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return alertDialog
}

private fun onDialogOkClick(
    dialog: AlertDialog,
    onClick: (() -> Unit)?,
    view: View
) {
    // Dismissal comes first, so the dialog closes even when onClick is null or throws.
    dialog.dismiss()
    onClick?.invoke()
}

private fun onDialogCancelClick(
    dialog: AlertDialog,
    onClick: (() -> Unit)?,
    view: View,
) {
    dialog.dismiss()
    onClick?.invoke()
}

/**
 * Same steps as showDialogWithResTitle, except the fallback title is a plain string rather than a
 * string resource.
 */
fun Context.showDialogWithTitle(
    showAnimation: Boolean = true,
    icon: Int = DrawableResources.ic_success,
    title: String? = null,
    alternateTitle: String? = null,
    showOkBtn: Boolean = true,
    okBtnTitleRes: Int = StringResourceIds.submit,
    onClickOkButton: (() -> Unit)? = null,
    showCancelBtn: Boolean = true,
    onClickCancelButton: (() -> Unit)? = null,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    type: DialogType = DialogType.SUCCESS
): AlertDialog {

    val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)

    val inflater: LayoutInflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(LayoutIds.dialog_general, null)
    alertDialogBuilder.setView(view)

    val alertDialog: AlertDialog = alertDialogBuilder.create()

    view.findViewById<View>(ViewIds.imgDialogIcon)
    val txtDialogTitle: TextView = view.findViewById(ViewIds.txtDialogTitle)
    val btnOne: MbButton1 = view.findViewById(ViewIds.btnOne)
    val btnCancel: MbButton1 = view.findViewById(ViewIds.btnCancel)
    val animationViewSuccess: LottieAnimationView =
        view.findViewById(ViewIds.animation_view_success)
    val animationViewError: LottieAnimationView = view.findViewById(ViewIds.animation_view_error)
    val animationViewWarning: LottieAnimationView =
        view.findViewById(ViewIds.animation_view_warning)

    if (showAnimation) {
        when (type) {

            DialogType.SUCCESS -> {
                animationViewSuccess.show()
                animationViewSuccess.playAnimation()
                animationViewError.hide()
                animationViewWarning.hide()
            }

            DialogType.ERROR -> {
                animationViewSuccess.hide()
                animationViewWarning.hide()
                animationViewError.show()
                animationViewError.playAnimation()
            }

            DialogType.WARNING -> {
                animationViewSuccess.hide()
                animationViewError.hide()
                animationViewWarning.show()
                animationViewWarning.playAnimation()
            }

        }
    }

    // For example, title = null and alternateTitle = "Saved" shows "Saved"; with both null the
    // same IllegalArgumentException is thrown.
    if (title != null) {
        txtDialogTitle.text = title
    } else if (alternateTitle != null) {
        txtDialogTitle.text = alternateTitle
    } else {
        throw IllegalArgumentException("\u0639\u0646\u0648\u0627\u0646 \u062f\u06cc\u0627\u0644\u0648\u06af \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f.")
    }

    if (showOkBtn) {
        btnOne.show()
        btnOne.setTextById(okBtnTitleRes)
        btnOne.setOnClickListener {
            onDialogTitleOkClick(
                dialog = alertDialog,
                onClick = onClickOkButton,
                view = it,
            )
        }
    } else {
        btnOne.hide()
    }

    if (showCancelBtn) {
        btnCancel.show()

        btnCancel.setTextById(StringResourceIds.cancel)
        btnCancel.setOnClickListener {
            // The cancel tap dismisses this dialog first, then runs onClickCancelButton if one was
            // given.
            onDialogTitleCancelClick(dialog = alertDialog, onClick = onClickCancelButton, view = it)
        }
    } else {
        btnCancel.hide()
    }

    alertDialog.setCancelable(cancelable)
    alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

    alertDialog.show()

    val layoutParams = WindowManager.LayoutParams()
    layoutParams.copyFrom(alertDialog.window!!.attributes)
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.BOTTOM
    layoutParams.windowAnimations = StyleRes.DialogAnimation2
    alertDialog.window!!.attributes = layoutParams
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return alertDialog
}

/**
 * Dismisses the dialog, then runs the optional OK callback, in that order.
 */
private fun onDialogTitleOkClick(
    dialog: AlertDialog,
    onClick: (() -> Unit)?,
    view: View
) {
    dialog.dismiss()
    onClick?.invoke()
}

/**
 * Dismisses the dialog, then runs the optional cancel callback.
 */
private fun onDialogTitleCancelClick(
    dialog: AlertDialog,
    onClick: (() -> Unit)?,
    view: View
) {
    dialog.dismiss()
    onClick?.invoke()
}
