package unnamed;

/** An observer of a LiveData (the code here only registers and removes it). */
public interface Observer {
}
