#!/usr/bin/env bash
# Routing for the stand-in server (run by Maven, exec-maven-plugin): writes <out>/hosts, mapping every
# https host the app names (src/main/java, stubs/keys/keys.properties) plus drive.google.com and
# localhost to 127.0.0.1 (for -Djdk.net.hosts.file), and a certificate for those names:
# <out>/keystore.p12 (the server's key) and <out>/truststore.p12 (for -Djavax.net.ssl.trustStore).
# usage: stubs/server/routing.sh <out dir> [java home]  (run from the project's base directory; password "standin")
set -euo pipefail
OUT=$1
KEYTOOL=${2:+$2/bin/}keytool
PASS=standin
mkdir -p "$OUT"
hosts=$( { grep -rhoE 'https://[A-Za-z0-9.-]+' src/main/java stubs/keys/keys.properties | sed 's#https://##';
           echo drive.google.com; echo localhost; } | tr 'A-Z' 'a-z' | sort -u )
echo "127.0.0.1 $(echo $hosts)" > "$OUT/hosts"
san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
rm -f "$OUT/keystore.p12" "$OUT/truststore.p12" "$OUT/standin.crt"
"$KEYTOOL" -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stand-in server" -ext "SAN=$san" -storetype PKCS12 \
  -keystore "$OUT/keystore.p12" -storepass "$PASS" -keypass "$PASS" > /dev/null 2>&1
"$KEYTOOL" -exportcert -rfc -alias standin -keystore "$OUT/keystore.p12" -storepass "$PASS" -file "$OUT/standin.crt" > /dev/null 2>&1
"$KEYTOOL" -importcert -noprompt -alias standin -file "$OUT/standin.crt" -storetype PKCS12 \
  -keystore "$OUT/truststore.p12" -storepass "$PASS" > /dev/null 2>&1
echo "stand-in routing: $(echo $hosts)"
