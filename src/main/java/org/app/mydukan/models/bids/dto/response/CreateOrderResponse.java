package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;

/**
 * The server's answer to a created bid order; the screen reads only whether it succeeded.
 */
public class CreateOrderResponse implements Serializable {
}
