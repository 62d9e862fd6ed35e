package app.provider;

/**
 * Supplies a value of type T through the get method.
 */
public interface Provider2<T> {

    /**
     * As the only abstract method, a lambda or method reference can implement it.
     */
    T get();

}
