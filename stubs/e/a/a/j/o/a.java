// Plain stand-in for the HTTP client engine's config under its shrunk name.
package e.a.a.j.o;

public final class a {
}
