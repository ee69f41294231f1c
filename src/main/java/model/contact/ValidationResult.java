package model.contact;

/**
 * Common type of one field's validation: no failure, or the failed validation.
 */
public interface ValidationResult {
}
