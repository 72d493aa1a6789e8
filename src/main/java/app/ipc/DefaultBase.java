/*
 * Abstract BaseHandler subclass whose no-argument constructor passes 0 to the superclass
 * constructor.
 */
package app.ipc;

import app.handler.BaseHandler;

public abstract class DefaultBase extends BaseHandler {
    protected DefaultBase() {
        super(0);
    }
}
