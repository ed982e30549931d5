// Stand-in for the Baidu location SDK's listener type (com.baidu.location.a), written from its callers:
// store/BaiduLocationAdapter implements it with no methods and store/LocationManager keeps one as a field.
package com.baidu.location;

public interface a {
}
