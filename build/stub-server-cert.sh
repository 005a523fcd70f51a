#!/usr/bin/env bash
# Build step (generate-test-resources): a self-signed certificate for every host the request classes
# build (wildcards from stubs/server/java/stubserver/HostNames.java), and a trust store holding it,
# so the app reaches the stand-in server (stubs/server) unchanged.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/stub-server
[ -f $D/truststore.p12 ] && exit 0
mkdir -p $D
SAN=$(java stubs/server/java/stubserver/HostNames.java src/main/java)
keytool -genkeypair -alias stub-server -keyalg EC -groupname secp256r1 -sigalg SHA256withECDSA \
  -dname "CN=stub-server" -ext "san=$SAN" -validity 3650 -storetype PKCS12 \
  -keystore $D/server.p12 -storepass changeit -keypass changeit
keytool -exportcert -alias stub-server -keystore $D/server.p12 -storetype PKCS12 -storepass changeit \
  -rfc -file $D/server.crt
keytool -importcert -noprompt -alias stub-server -file $D/server.crt -keystore $D/truststore.p12 \
  -storetype PKCS12 -storepass changeit
