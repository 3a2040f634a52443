/*
 * Extension helpers for formatting prices and dates and for loading images into views with
 * Picasso.
 */
package ru.lanvinia.argus.core

import android.widget.ImageView
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.lanvinia.argus.utils.LocalCurrency

fun Double.toFormatPrice(): String {
    // The pattern always keeps two decimal places; any comma the default locale produces is then
    // replaced with a dot.
    var result = DecimalFormat("###,##0.00").format(this)
        .replace(",", ".")
    return String.format("%s %s", result, LocalCurrency.shortCurrency())
}

fun formatPrice(value: Double) = value.toFormatPrice()

fun String.formatDate(sourceFormat: String, newFormat: String): String {
    val dateFormat = SimpleDateFormat(sourceFormat)
    // parse throws ParseException when the string does not match sourceFormat; both formatters use
    // the default locale.
    val date = dateFormat.parse(this)

    val newDateFormat = SimpleDateFormat(newFormat)
    return newDateFormat.format(date)
}

fun String.toDate(sourceFormat: String): Date {
    val formatter = SimpleDateFormat(sourceFormat)
    return formatter.parse(this)
}

fun Date.isToday(): Boolean {
    // Compares only the calendar day by formatting both dates as day.month.year, so different
    // times on the same day still match.
    return toFormatString("dd.MM.yyyy") == Date().toFormatString("dd.MM.yyyy")
}

fun Date.toFormatString(format: String): String {
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(this)
}

fun Date.getMonthString(): String {
    return DateFormat.getDateInstance(DateFormat.LONG, Locale("ru")).format(this)
}

fun Date.getMonthIndex(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar.MONTH is zero-based, so a January date returns 0.
    return cal.get(Calendar.MONTH)
}

fun ImageView.loadImage(url: String) {
    Picasso.get().load(url).into(this)
}
