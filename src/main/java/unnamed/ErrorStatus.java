/*
 * A Status that carries an error message string.
 */
package unnamed;

public final class ErrorStatus extends Status {
    public final String message;

    public ErrorStatus(String message) {
        this.message = message;
    }
}
