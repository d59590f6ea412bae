package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderList implements Serializable {
}
