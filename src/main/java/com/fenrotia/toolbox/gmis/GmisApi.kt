package com.fenrotia.toolbox.gmis

/** The graduate system's service; its members come with the gmis feature. */
class GmisApi
