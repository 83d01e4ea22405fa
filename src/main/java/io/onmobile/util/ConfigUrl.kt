/*
 * Holds string constants of backup server base URLs and resolves the active base URL from Hawk
 * storage. getBaseUrl returns the stored "baseUrl" value when one is present. Otherwise it writes
 * a default into storage, so later calls read it from there.
 */
package io.onmobile.util

import com.orhanobut.hawk.Hawk

// Each list is a JSON array of backup base URLs.
object ConfigUrl {

  /**
   * Each var is mutable and holds raw JSON text, not a parsed list, so a reader must parse it.
   * Every entry ends in a trailing slash.
   */
  var urlbackupbukopin =
      "[\"http://node1.svc-one.example/mobile-fl/index.php/\"" +
          ",\"http://node2.svc-one.example/mobile-fl/index.php/\"" +
          ",\"http://node3.svc-one.example/mobile-fl/index.php/\"" +
          ",\"https://node4.svc-one.example/mobile-fl/index.php/\"" +
          ",\"http://203.0.113.10/mobile-fl/index.php/\"]"

  var urlbackupdevel = "[\"http://203.0.113.14:2443/mobile/index.php/\"" +
      ",\"http://203.0.113.14:2442/mobile/index.php/\"]"

  var urlbackupjbop =
      "[\"http://svc-three.example/mobile-fl/index.php/\"" +
          ",\"http://web1.svc-three.example/mobile-fl/index.php/\"" +
          ",\"http://web2.svc-three.example/mobile-fl/index.php/\"" +
          ",\"https://web3.svc-three.example/mobile-fl/index.php/\"" +
          ",\"http://203.0.113.11/mobile-fl/index.php/\"]"

  var urlbackupmandiripay2 =
      "[\"http://svc-four.example/mobile-fl/index.php/\"" +
          ",\"http://web1.svc-four.example/mobile-fl/index.php/\"" +
          ",\"http://web2.svc-four.example/mobile-fl/index.php/\"" +
          ",\"https://web3.svc-four.example/mobile-fl/index.php/\"]"

  var urlbackupmasago = "[\"http://web.svc-five.example/mobile-fl/index.php/\"" +
      ",\"http://web2.svc-five.example/mobile-fl/index.php/\"]"

  var urlbackupmasagofacelift = "[\"http://web.svc-five.example/mobile-fl/index.php/\"" +
      ",\"http://web2.svc-five.example/mobile-fl/index.php/\"" +
      ",\"http://web3.svc-six.example/mobile-fl/index.php/\"" +
      ",\"http://web4.svc-six.example/mobile-fl/index.php/\"]"

  /**
   * A single URL, still wrapped in array form like the other lists.
   */
  var urlbackupmp = "[\"http://web.svc-seven.example:8888/mobile-fl/index.php/\"]"

  var urlbackupmspays =
      "[\"http://svc-four.example/mobile-fl/index.php/\"" +
          ",\"http://web1.svc-four.example/mobile-fl/index.php/\"" +
          ",\"http://web2.svc-four.example/mobile-fl/index.php/\"" +
          ",\"https://web3.svc-four.example/mobile-fl/index.php/\"" +
          ",\"http://203.0.113.13/mobile-fl/index.php/\"]"

  var urlbackuponpays = "[\"http://web.svc-one.example/mobile-fl/index.php/\"" +
      ",\"http://web2.svc-one.example/mobile-fl/index.php/\"" +
      ",\"http://web3.svc-one.example//mobile-fl/index.php/\"]"

  var urlbackupsbpays =
      "[\"http://host1.svc-two.example/mobile-fl/index.php/\"" +
          ",\"http://host2.svc-two.example/mobile-fl/index.php/\"" +
          ",\"http://host3.svc-two.example/mobile-fl/index.php/\"" +
          ",\"https://host4.svc-two.example/mobile-fl/index.php/\"" +
          ",\"http://203.0.113.12/mobile-fl/index.php/\"]"

  var urlDevApiNew = "[\"https://dev.svc-eight.example/mobile/index.php/\"]"

  /**
   * Returns the stored base URL when it is non-empty, else the default. Example: on first run
   * Hawk.get yields the default "", the check fails, and the default is stored and returned. A
   * later call finds it stored and returns it.
   */
  fun getBaseUrl(): String {
    var urlStr = "http://host1.svc-two.example/mobile-fl/index.php/"
    // The empty-string test comes first because "" is the default passed to Hawk.get, so a missing
    // key and a stored empty string both fall through to the default.
    if (Hawk.get("baseUrl", "") != "" && Hawk.get<String>("baseUrl", "") != null) {
      urlStr = Hawk.get("baseUrl", "")
    } else {
      Hawk.put("baseUrl", "http://host1.svc-two.example/mobile-fl/index.php/")
    }

    return urlStr
  }

}
