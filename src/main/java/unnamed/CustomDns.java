/*
 * Resolves hosts for OkHttp through HttpDnsClient, falling back to Dns.SYSTEM when that client
 * returns null or no IP strings.
 */
package unnamed;

import com.pellato.test.videoupload.impl.HttpDnsClient;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class CustomDns implements Dns {

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // 通过解析服务查询域名对应的 IP。
        List<String> ips = HttpDnsClient.getInstance().query(host);
        // 没有解析到 IP 时，返回系统 DNS 解析的结果。
        if (ips == null || ips.size() == 0) {
            return Dns.SYSTEM.lookup(host);
        } else {
            List<InetAddress> inetAddressList = new ArrayList<InetAddress>();
            for (String ip : ips) {
                // Each string goes through getAllByName, which only parses an IP literal. Any
                // entry that cannot be resolved throws UnknownHostException out of lookup, without
                // the system fallback.
                inetAddressList.addAll(Arrays.asList(InetAddress.getAllByName(ip)));
            }
            return inetAddressList;
        }
    }
}
