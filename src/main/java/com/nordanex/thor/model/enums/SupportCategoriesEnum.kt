package com.nordanex.thor.model.enums

/** Support categories the app opens a ticket in; topic matches SupportCategory.topic. */
enum class SupportCategoriesEnum(val topic: String) {
    PROBLEMS_DURING_CHARGING("ProblemsDuringCharging"),
    PAYMENT_ISSUES("PaymentIssues"),
    BECOME_SUBSCRIBER("BecomeSubscriber")
}
