/* Stand-in backend (stubs/server): a refused request; its message goes into the envelope with status "0". */
package server;

public class Refusal extends RuntimeException {
    public Refusal(String message) {
        super(message);
    }
}
