// Stand-in for the injection library's injector type under its shrunk name, with its factory.
package n.a;

public interface a {
    // injects the instance's fields
    void a(Object instance);

    interface a_2 {
        // the injector for the instance
        a a(Object instance);
    }
}
