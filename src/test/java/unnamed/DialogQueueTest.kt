/*
 * Fills a BaseViewModel's dialog queue the way callers do, checking containsDuplicate before each
 * add, then drains it with Dismiss events. The inputs first, second and first leave two items. One
 * Dismiss brings second to the head, and the third Dismiss finds the queue already empty, which
 * does no harm. After that, first no longer counts as a duplicate.
 */
package unnamed

import android.app.Application
import co.calrato.mobile.plus.presentation.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Queued messages are shown in order, a repeated one is not queued twice, each is consumed once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogQueueTest {

    @Test
    fun messagesAreShownInOrderWithoutDuplicatesAndConsumedOnce() {
        val viewModel = BaseViewModel()
        val queue = viewModel.queueState.value!!.dialogQueue
        for (text in listOf("first", "second", "first")) {
            val message = QueueItemFactory.createErrorMessage(text)
            if (!QueueItemFactory.containsDuplicate(message, queue)) queue.add(message)
        }
        assertEquals(listOf("first", "second"), queue.items.map { it.message.title })

        viewModel.handleEvent(Event.Dismiss)
        assertEquals("second", viewModel.queueState.value!!.dialogQueue.peek()!!.message.title)
        viewModel.handleEvent(Event.Dismiss)
        viewModel.handleEvent(Event.Dismiss)
        assertTrue(viewModel.queueState.value!!.dialogQueue.isEmpty())
        assertFalse(QueueItemFactory.containsDuplicate(QueueItemFactory.createErrorMessage("first"), queue))
    }
}
