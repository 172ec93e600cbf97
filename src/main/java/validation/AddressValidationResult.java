package validation;

/**
 * The outcome of checking an address request: 1 valid, else the code of the first problem found.
 */
public class AddressValidationResult {
    public final int code;

    public AddressValidationResult(int code) {
        this.code = code;
    }
}
