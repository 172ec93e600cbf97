/*
 * Supplies a ticket string on request.
 */
package app.bridge;

public interface TicketProvider {
    String getTicket();
}
