/*
 * Four severity levels; ordinal() runs from CRITICAL (0) to LOW (3).
 */
package com.velvovo.psbscustomer.network.model.raisehand.violation.enums;

public enum ViolationSeverity {
    CRITICAL,
    HIGH,
    MEDIUM,
    LOW
}
