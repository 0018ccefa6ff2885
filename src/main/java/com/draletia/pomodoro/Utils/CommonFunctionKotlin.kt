package com.draletia.pomodoro.Utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CommonFunctionKotlin {
    /**
     * Locale.ENGLISH keeps digits and month names the same on every device, so saved dates match
     * the dates they are looked up by.
     */
    private val storedFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Today as yyyy-MM-dd, the form tasks are saved and looked up by.
     */
    fun getFormattedTodayDate(): String = LocalDate.now().format(storedFormat)

    /**
     * Turns a yyyy-MM-dd day into the text shown for it, e.g. "2024-03-05" gives "05 Mar 2024".
     */
    fun changeDateFormat(date: String): String =
        LocalDate.parse(date, storedFormat).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
}
