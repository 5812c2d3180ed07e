package com.zenlavex.client.activity.requestpiece;

/**
 * 请播model
 */
public interface RequestPieceContract$Model {
}
