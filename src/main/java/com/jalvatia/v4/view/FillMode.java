package com.jalvatia.v4.view;

/**
 * GifView 的填充方式
 */
public enum FillMode {
	COVER
}
