/*
 * Receives the outcome of loading the frequently-asked-questions guide and updates the activity's
 * screen. Both paths hide the progress bar and do nothing if the activity's binding is null. On
 * failure it shows an error dialog on the UI thread and finishes the activity once that dialog
 * reports a result. On success it lists the guide entries in a vertical RecyclerView.
 */
package org.elvatro;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;

import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.guide.FrequentlyQuestionsActivity;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;
import org.elvatro.mss.msau.sdk.core.util.guide.FrequentlyQuestionsListener;
import org.elvatro.mss.msau.sdk.model.guide.MssAppGuideResult;

public final class GuideLoadListener implements FrequentlyQuestionsListener {
   public final FrequentlyQuestionsActivity activity;

   public GuideLoadListener(FrequentlyQuestionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailed(MSAUSDKException exception) {
      FrequentlyQuestionsBinding binding = this.activity.binding;
      if (binding != null) {
         binding.progressBar.setVisibility(8);
         AndroidUIUtil.showErrorDialogUIThread(this.activity, exception, (result, error) -> this.activity.finish());
      }
   }

   @Override
   public final void onSuccess(MssAppGuideResult result) {
      FrequentlyQuestionsBinding binding = this.activity.binding;
      if (binding != null) {
         binding.progressBar.setVisibility(8);
         GuideAdapter adapter = new GuideAdapter(Arrays.asList(result.getMssAppGuide()));
         // Orientation 1 is VERTICAL, and false keeps the normal top-to-bottom item order.
         this.activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
         this.activity.binding.recyclerView.setAdapter(adapter);
      }
   }
}
