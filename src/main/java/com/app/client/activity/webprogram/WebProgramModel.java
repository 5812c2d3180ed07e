package com.app.client.activity.webprogram;

import di.ModelScope;

/**
 * description：WebProgramModel 模型层
 */
@ModelScope
public final class WebProgramModel implements WebProgramContract.Model {
}
