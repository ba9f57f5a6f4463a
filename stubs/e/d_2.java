// Stand-in for Firebase transport's context builder: backend name, priority and extras.
package e;

public final class d_2 {
    public String t;
    public Object u;
    public byte[] v;

    public d_2 y(String backendName) {
        this.t = backendName;
        return this;
    }

    public d_2 z(Object priority) {
        this.u = priority;
        return this;
    }

    public Context j() {
        return new Context(t, u, v);
    }

    /** A built transport context. */
    public record Context(String backendName, Object priority, byte[] extras) {
    }
}
