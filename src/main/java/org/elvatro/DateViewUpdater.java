package org.elvatro;

/*
 * Refreshes the date picker dialog view with the picker's current date
 */
public final class DateViewUpdater implements Runnable {
    public final DatePickerClickListener state;

    public DateViewUpdater(DatePickerClickListener state){
        this.state = state;
    }

    /**
     * Reads the picker's date when run, not when created, so a posted update shows the date
     * current at that time.
     */
    @Override
    public void run() {
        this.state.dialog.updateView(this.state.view, this.state.picker.getPersianDate());
    }
}
