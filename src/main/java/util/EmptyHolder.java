/*
 * A public class with no fields and no behavior beyond construction.
 */
package util;

public class EmptyHolder {
    
    
    public EmptyHolder() {
        super();
    }
}
