package com.sylaza.caa65eb4ac.javabean

import si.i_2

@i_2
data class AboutBean(val title: String? = null,
                val data: String? = null)
