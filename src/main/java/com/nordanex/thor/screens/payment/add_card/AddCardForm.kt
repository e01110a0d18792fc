package com.nordanex.thor.screens.payment.add_card

import org.threeten.bp.YearMonth

/**
 * What the user typed into the add-card form.
 */
data class AddCardForm(val name: String, val lastName: String, val cardNumber: String, val expiryDate: String, val ccv: String) {

    enum class Field { NAME, LAST_NAME, CARD_NUMBER, EXPIRY_DATE, CCV }

    /**
     * The fields that can't be used, each with the string resource of its message. Empty when the
     * form is valid.
     */
    fun errors(requiredRes: Int, cardNumberRes: Int, expiryRes: Int, ccvRes: Int, now: YearMonth): Map<Field, Int> {
        val errors = mutableMapOf<Field, Int>()
        if (name.isBlank()) errors[Field.NAME] = requiredRes
        if (lastName.isBlank()) errors[Field.LAST_NAME] = requiredRes
        val digits = cardNumber.replace(" ", "")
        errors.putIfInvalid(Field.CARD_NUMBER, digits, cardNumberRes, requiredRes) { digits.matches(Regex("\\d{12,19}")) && luhn(digits) }
        errors.putIfInvalid(Field.EXPIRY_DATE, expiryDate, expiryRes, requiredRes) { expiry()?.let { !it.isBefore(now) } ?: false }
        errors.putIfInvalid(Field.CCV, ccv, ccvRes, requiredRes) { ccv.matches(Regex("\\d{3,4}")) }
        return errors
    }

    /**
     * The expiry date typed as MM/YY, or null when it is not one.
     */
    fun expiry(): YearMonth? {
        val match = Regex("(\\d{1,2})\\s*/\\s*(\\d{2})").matchEntire(expiryDate.trim()) ?: return null
        val month = match.groupValues[1].toInt()
        return if (month in 1..12) YearMonth.of(2000 + match.groupValues[2].toInt(), month) else null
    }

    private fun MutableMap<Field, Int>.putIfInvalid(field: Field, value: String, invalidRes: Int, requiredRes: Int, valid: () -> Boolean) {
        if (value.isBlank()) put(field, requiredRes) else if (!valid()) put(field, invalidRes)
    }

    private fun luhn(digits: String): Boolean = digits.reversed()
        .mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
        .sum() % 10 == 0
}
