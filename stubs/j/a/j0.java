// Plain stand-in for the coroutine library's scope type under its shrunk name.
package j.a;

public interface j0 {
}
