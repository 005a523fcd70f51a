package com.lansario.lansario.model.assignment;

/**
 * One entry of a contract's status list. The app reads nothing from it; it only keeps the list
 * parsable.
 */
public class SAssignmentContractDataStatus {
}
