// Stand-in for the injection library's not-yet-created marker under its shrunk name.
package n.b;

public final class c {
}
