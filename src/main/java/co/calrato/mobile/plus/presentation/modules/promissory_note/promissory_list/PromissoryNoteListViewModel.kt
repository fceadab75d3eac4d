/*
 * Holds the promissory note screen's state in one LiveData and fills it from the repository. Each
 * of three loaders sets isLoading, calls one repository method, stores a success in its own state
 * field or queues an error dialog message, then clears isLoading. The ensure and initial variants
 * run a loader only while its field is still null. updateStatus opens a note's PDF, taking it from
 * the cache directory when present and otherwise fetching and saving it first, and reports the
 * outcome through a one-shot effect stream; queued dialog messages are consumed one at a time by
 * clearStateMessages.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.calrato.repository.PromissoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.DialogQueue
import unnamed.ApiResult
import unnamed.FetchPromissoryDocRequest
import unnamed.PromissoryNoteListState
import unnamed.PromissoryStatus
import unnamed.StateMessage
import unnamed.QueueItemFactory.containsDuplicate
import unnamed.QueueItemFactory.createErrorMessage
import unnamed.PdfFileSaver

@HiltViewModel
class PromissoryNoteListViewModel @Inject constructor(
    private val repository: PromissoryRepository
) : ViewModel() {
    val uiState: MutableLiveData<PromissoryNoteListState> = MutableLiveData(PromissoryNoteListState())

    /**
     * CONFLATED keeps only the latest unreceived effect, so an effect sent while nothing collects
     * replaces any earlier pending one; receiveAsFlow hands each effect to a single collector.
     */
    private val effectChannel = Channel<PromissoryNoteListEffect>(Channel.CONFLATED)
    val effects: Flow<PromissoryNoteListEffect> = effectChannel.receiveAsFlow()

    /**
     * Starts the first list load when the ViewModel is created; loadInitialNotes skips it if notes
     * are already set.
     */
    init {
        loadInitialNotes()
    }

    /**
     * A message is dropped when the state is null or an equal message is already queued. The queue
     * is changed in place, and the copied state is assigned so LiveData observers are notified.
     */
    private fun enqueueMessage(message: StateMessage) {
        val currentState = uiState.value ?: return
        val queue = currentState.dialogQueue
        if (!containsDuplicate(message, queue)) {
            message.message.markShown()
            queue.add(message)
            uiState.value = currentState.copy(dialogQueue = queue)
        }
    }
/**
 * The status only matters on the network path, because a cached file is opened without any
 * request. Error and Exception are handled the same way: a queued dialog message followed by a
 * ShowError effect.
 */
fun updateStatus(promissoryId: String, status: PromissoryStatus, context: Context) {
    viewModelScope.launch {
        if (isPdfDownloaded(context, promissoryId)) {
            effectChannel.send(PromissoryNoteListEffect.OpenPdf(promissoryId))
        } else {
            when (val result = repository.fetchPromissoryNoteDocument(
                FetchPromissoryDocRequest(promissoryId, status, "")
            )) {
                is ApiResult.Success -> {
                    saveBase64Pdf(context, result.data.multiSignedPdf, promissoryId)
                    effectChannel.send(PromissoryNoteListEffect.OpenPdf(promissoryId))
                }

                is ApiResult.Error -> {
                    enqueueMessage(createErrorMessage(result.message))
                    effectChannel.send(PromissoryNoteListEffect.ShowError)
                }

                is ApiResult.Exception -> {
                    enqueueMessage(createErrorMessage(result.message))
                    effectChannel.send(PromissoryNoteListEffect.ShowError)
                }
            }
        }
    }
}

/**
 * Looks for "<id>.pdf" in the application cache directory; a directory with that name does not
 * count as downloaded.
 */
private fun isPdfDownloaded(context: Context, promissoryId: String): Boolean {
    val file = File(context.applicationContext.cacheDir, "$promissoryId.pdf")
    return file.exists() && file.isFile
}

private suspend fun saveBase64Pdf(context: Context, base64: String, filename: String) {
    PdfFileSaver.save(context, base64, filename)
}

    fun loadPromissoryList(): Job =
        viewModelScope.launch {
            // isLoading is one flag shared with loadMoreNotes and refreshNotes, so whichever
            // loader finishes first clears it.
            uiState.value = uiState.value?.copy(isLoading = true)
            when (val result = repository.getPromissoryPaymentUrl()) {
                is ApiResult.Error -> {
                    enqueueMessage(createErrorMessage(result.message))
                }
                is ApiResult.Exception -> {
                    enqueueMessage(createErrorMessage(result.message))
                }
                is ApiResult.Success -> {
                    uiState.value = uiState.value?.copy(notes = result.data)
                }
            }
            // Runs after every branch, so isLoading is reset on failure as well as on success.
            uiState.value = uiState.value?.copy(isLoading = false)
        }

    fun loadInitialNotes() {
        // Null means "not loaded": a failed load leaves notes null so a later call retries, while
        // any non-null result stops a reload.
        if (uiState.value?.notes != null) return
        loadPromissoryList()
    }

    fun loadMoreNotes(): Job =
        viewModelScope.launch {
            uiState.value = uiState.value?.copy(isLoading = true)
            when (val result = repository.loadPromissoryDraft()) {
                is ApiResult.Error -> {
                    enqueueMessage(createErrorMessage(result.message))
                }
                is ApiResult.Exception -> {
                    enqueueMessage(createErrorMessage(result.message))
                }
                is ApiResult.Success -> {
                    uiState.value = uiState.value?.copy(moreNotes = result.data)
                }
            }
            uiState.value = uiState.value?.copy(isLoading = false)
        }

    /**
     * Same null guard as loadInitialNotes, applied to moreNotes, so a failed load is retried on
     * the next call.
     */
    fun ensureMoreNotesLoaded() {
        if (uiState.value?.moreNotes != null) return
        loadMoreNotes()
    }

    fun refreshNotes(): Job =
        viewModelScope.launch {
            uiState.value = uiState.value?.copy(isLoading = true)
            when (val result = repository.customerPromissoryNotes()) {
                is ApiResult.Error -> {
                    enqueueMessage(createErrorMessage(result.message))
                }
                is ApiResult.Exception -> {
                    enqueueMessage(createErrorMessage(result.message))
                }
                is ApiResult.Success -> {
                    uiState.value = uiState.value?.copy(refreshedNotes = result.data)
                }
            }
            uiState.value = uiState.value?.copy(isLoading = false)
        }

    /**
     * Same null guard, applied to refreshedNotes.
     */
    fun ensureNotesRefreshed() {
        if (uiState.value?.refreshedNotes != null) return
        refreshNotes()
    }

    fun clearStateMessages() {
        // Any exception thrown while removing or copying is caught here and leaves uiState
        // unassigned.
        try {
            val currentState = uiState.value
            val queue = currentState?.dialogQueue
            // Drops the message at the head of the dialog queue
            queue?.remove()
            uiState.value = currentState?.copy(dialogQueue = queue ?: DialogQueue(ArrayList()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
