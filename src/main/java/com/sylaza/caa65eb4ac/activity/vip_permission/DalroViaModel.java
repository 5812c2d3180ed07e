package com.sylaza.caa65eb4ac.activity.vip_permission;

import di.ModelScope;

/**
 * description：DalroViaModel 模型层
 */
@ModelScope
public final class DalroViaModel implements DalroViaContract.Model {
}
