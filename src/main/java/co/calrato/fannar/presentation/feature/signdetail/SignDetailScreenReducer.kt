/*
 * Turns sign-detail events into new immutable states through copy. Every branch returns a null
 * effect, although the effect type RevokedCertificateEffect is declared. The generic reduce casts
 * its arguments to this reducer's own state and event types and delegates to reduceState. The
 * companion supplies an initial state with the full-screen loader on and no rows, and an
 * active-sign state prefilled with fixed date and personal rows.
 */
package co.calrato.fannar.presentation.feature.signdetail

import co.calrato.fannar.presentation.base.Reducer
import unnamed.StringRes

/**
 *
 * [SignDetailScreenReducer]
 * reduces events into [SignDetailState]
 */
class SignDetailScreenReducer :
    Reducer<SignDetailScreenReducer.SignDetailState, SignDetailScreenReducer.SignDetailEvent, SignDetailScreenReducer.SignDetailEffect> {
    /**
     * the state of the UI
     */
    data class SignDetailState(
        val isLoading: Boolean,
        val isFullScreenLoading: Boolean,
        val isActiveSign: Boolean,
        val detailRows: List<DetailRow>,
    ) : Reducer.ViewState {


        companion object {
            /**
             * Two date rows come first, then the PersonalInformationRow marker, then four personal
             * rows. Only activeSignState uses this list.
             */
            private val defaultDetailRows = listOf(
                DetailRow.TwoSideRow(StringRes.fannar_issue_date, "۱۴۰۳/۰۴/۰۹"),
                DetailRow.TwoSideRow(StringRes.fannar_expiry_date, "۱۴۰۴/۰۴/۰۹"),
                DetailRow.PersonalInformationRow,
                DetailRow.TwoSideRow(StringRes.fannar_name, "سارا"),
                DetailRow.TwoSideRow(StringRes.fannar_family, "احمدی"),
                DetailRow.TwoSideRow(StringRes.fannar_national_code, "۱۲۳۴۵۶۷۸۹۰"),
                DetailRow.TwoSideRow(StringRes.fannar_mobile, "۰۹۱۱۱۱۱۱۱۱"),
            )
            /**
             * Starts with the full-screen loader on and no rows. Clearing that loader needs an
             * UpdateFullScreenLoadingEvent, because LoadedEvent leaves it unchanged.
             */
            val initialState = SignDetailState(
                isLoading = false,
                isFullScreenLoading = true,
                isActiveSign = false,
                detailRows = emptyList(),
            )
            val activeSignState = SignDetailState(
                isLoading = false,
                isFullScreenLoading = false,
                isActiveSign = true,
                detailRows = defaultDetailRows,
            )

        }
    }

    /**
     * Events indicate what the processor received
     */
    sealed interface SignDetailEvent : Reducer.ViewEvent {
        /**
         * event which updates the loading state
         */
        data class UpdateLoadingEvent(val isLoading: Boolean) : SignDetailEvent

        data class UpdateFullScreenLoadingEvent(val isFullScreenLoading: Boolean) : SignDetailEvent

        data class LoadedEvent(
            val detailRows: List<DetailRow>,
            val isActiveSign: Boolean,
        ) :
            SignDetailEvent
    }


    /**
     * effects indicate what the processor asks view to do.
     */
    sealed interface SignDetailEffect : Reducer.ViewEffect {

        data object RevokedCertificateEffect : SignDetailEffect
    }


    override fun reduce(
        state: Reducer.ViewState,
        event: Reducer.ViewEvent,
    ): Pair<Reducer.ViewState, Reducer.ViewEffect?> {
        // These are unchecked casts, so passing another reducer's state or event throws
        // ClassCastException.
        return reduceState(state as SignDetailState, event as SignDetailEvent)
    }

    fun reduceState(
        previousState: SignDetailState,
        event: SignDetailEvent,
    ): Pair<SignDetailState, Reducer.ViewEffect?> {
        // The when is exhaustive over the sealed event interface, so any new event type must get a
        // branch here.
        return when (event) {
            is SignDetailEvent.UpdateLoadingEvent -> {
                previousState.copy(isLoading = event.isLoading) to null
            }

            is SignDetailEvent.UpdateFullScreenLoadingEvent -> {
                previousState.copy(isFullScreenLoading = event.isFullScreenLoading) to null
            }

            is SignDetailEvent.LoadedEvent -> {
                // LoadedEvent also ends the inline loading indicator but keeps isFullScreenLoading
                // as it was.
                previousState.copy(
                    isLoading = false,
                    isActiveSign = event.isActiveSign,
                    detailRows = event.detailRows,
                ) to null
            }
        }
    }
}
