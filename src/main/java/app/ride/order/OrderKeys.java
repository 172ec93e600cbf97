/*
 * Groups string constants for order handling: OrderParams holds keys for values passed with an
 * order, such as its state, id, payment status, passenger and business, and ActionNames holds the
 * action names for order events.
 */
package app.ride.order;

public interface OrderKeys {

    interface ParamKeys {

        interface OrderParams {
            String O_STATE_KEY = "o_state";
            String IM_PRODUCT_ID_KEY = "im_product_id";
            /**
             * Values do not always repeat the constant name, as PASSENGER_ID_KEY shows, so match
             * on the string value.
             */
            String PARAMS_OID_KEY = "params_oid";
            String ORDER_PRE_FINISHED_KEY = "isOrderPreFinished";
            String PARAMS_PAY_STATUS_KEY = "params_pay_status";
            String PARAMS_TRAVEL_ID_KEY = "params_travel_id";
            String PASSENGER_ID_KEY = "order_passenger_id";
            String PARAMS_DATA_KEY = "params_data";
            String BUSINESS_ID_KEY = "order_business_id";
        }

        interface ActionNames {
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            /**
             * The only action value in upper case; the others are lowercase with underscores.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
        }
    }

}
