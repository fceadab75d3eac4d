/*
 * Adapts a PersianCalendarDate to the PersianPickerDate interface, and all getters read one held
 * date. The timestamp and Date setters replace that date, while the day, year and month setter
 * changes it in place. getPersianLongDate joins the weekday name, day, month name and year, with
 * two spaces between each.
 */
package unnamed;

import co.calrato.mobile.plus.presentation.custom_views.persiandatepicker.api.PersianPickerDate;

import java.util.Date;

public class PersianPickerDateImpl implements PersianPickerDate {
   public PersianCalendarDate persianDate;

   public PersianPickerDateImpl() {
      this.persianDate = new PersianCalendarDate();
   }

   /**
    * Creates a temporary date object only to reach its instance leap-year check.
    */
   public static boolean isLeapYear(int year) {
      return (new PersianCalendarDate()).isLeapYear(year);
   }

   public Date getGregorianDate() {
      return this.persianDate.toGregorianDate();
   }

   public int getPersianDay() {
      return this.persianDate.getDay();
   }

   public String getPersianDayOfWeekName() {
      return this.persianDate.getDayOfWeekName();
   }

   public String getPersianLongDate() {
      return this.getPersianDayOfWeekName() + "  " + this.getPersianDay() + "  " + this.getPersianMonthName() + "  " + this.getPersianYear();
   }

   public int getPersianMonth() {
      return this.persianDate.getMonth();
   }

   public String getPersianMonthName() {
      return this.persianDate.getMonthName();
   }

   public int getPersianYear() {
      return this.persianDate.getYear();
   }

   public long getTimestamp() {
      return this.persianDate.getTimestamp();
   }

   public void setDate(Long unixTime) {
      this.persianDate = new PersianCalendarDate(unixTime);
   }

   public void setDate(Date date) {
      this.persianDate = new PersianCalendarDate(date);
   }

   /**
    * The fields are set in the order day, year, month. An exception from any setter is printed and
    * swallowed, so fields set before the failure stay changed.
    */
   public void setDate(int day, int year, int month) {
      try {
         this.persianDate.setDay(day);
         this.persianDate.setYear(year);
         this.persianDate.setMonth(month);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
