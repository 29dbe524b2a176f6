package com.velvovo.psbscustomer.network.model.raisehand.violation.enums;

/**
 * Gson maps enum values by constant name, so incoming strings must match these names exactly.
 * Renaming a constant breaks parsing.
 */
public enum ViolationType {
    CHECKPOINT_EARLY,         // Bus reached a checkpoint earlier than scheduled
    CHECKPOINT_LATE,          // Bus reached a checkpoint later than expected
    FRONT_BACK_GAP,           // Large gap between front and rear buses
    UNNECESSARY_STAY,         // Bus stayed longer at a stop than needed
    OVER_SPEED,               // Bus exceeded the speed limit
    EARLY_DEPARTURE,          // Bus started route early
    LATE_DEPARTURE,           // Bus started route late
    STOP_MISSED,              // Bus skipped a stop
    PASSENGER_MISSED
}
