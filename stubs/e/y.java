package e;

// Stand-in for the I/O library's Source under its shrunk name, which no registry serves.
// The image loader only passes it along.
public interface y {
}
