/*
 * Copies the Persian calendar date picked in the picker into the activity's issueCertInfo as year,
 * month and day, then has the activity refresh the birth date it shows; dismissing the picker
 * changes nothing.
 */
package org.elvatro;

import org.elvatro.android.persiandatepicker.api.PersianPickerDate;
import org.elvatro.android.persiandatepicker.api.PersianPickerListener;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.information.IssueCertInfoFirstStepActivity;

public final class BirthDatePickerListener2 implements PersianPickerListener {
  public final IssueCertInfoFirstStepActivity activity;

  public BirthDatePickerListener2(IssueCertInfoFirstStepActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(PersianPickerDate picked) {
    activity.issueCertInfo.setBirthYear(picked.getPersianYear());
    activity.issueCertInfo.setBirthMonth(picked.getPersianMonth());
    activity.issueCertInfo.setBirthDayOfMonth(picked.getPersianDay());
    // Called only after all three fields are set, so the text is rebuilt from a complete date.
    activity.updateBirthDateText();
  }

  @Override
  public void onDismissed() {
    // to ignore
  }
}
