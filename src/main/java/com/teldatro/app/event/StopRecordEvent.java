/*
 * Payload-free event class; an instance carries only its type.
 */
package com.teldatro.app.event;

public class StopRecordEvent {
}
