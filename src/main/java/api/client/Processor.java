/*
 * Single-method callback contract; process() takes no input and returns nothing.
 */
package api.client;

public interface Processor {
    void process();
}
