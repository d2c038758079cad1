package com.ads;

class UnusedHolder {
}
