/*
 * Contract for an object that updates its pending asynchronous events.
 */
package word.wordcross;

interface C_IAsyncEventSourceWordCross {
    void p_UpdateAsyncEvents();
}
