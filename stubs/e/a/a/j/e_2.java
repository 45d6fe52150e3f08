// Plain stand-in for the HTTP client engine factory type under its shrunk name.
package e.a.a.j;

public interface e_2 {
}
